# Stand-in for Azure DevOps's items API.
import base64, http.server, json, os, sys, urllib.parse

root, token = sys.argv[1:3]
auth = "Basic " + base64.b64encode((":" + token).encode()).decode()


class Items(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        url = urllib.parse.urlsplit(self.path)
        query = urllib.parse.parse_qs(url.query)
        org, project, _, _, _, repository = urllib.parse.unquote(url.path).split("/")[1:7]
        path = os.path.join(root, org, project, repository, query["versionDescriptor.version"][0]) + query["path"][0]
        if self.headers.get("Authorization", auth) != auth:
            return self.send_error(401)
        if not os.path.isfile(path):
            return self.send_error(404)
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.end_headers()
        self.wfile.write(json.dumps({"content": open(path).read()}).encode())


server = http.server.HTTPServer(("localhost", 0), Items)
print(server.server_port, flush=True)
server.serve_forever()
