#!/usr/bin/env python3
"""Stand-in for the app-list server (a cross-promotion ad service) that the exit screen and the
home screen's strip POST to. Any POST gets {"data": [{"AppName", "PkgName", "AppIcon"}, ...]}
built from apps.json beside this file; the icons are served at the AppIcon URLs it gives.

Usage: python3 stubs/applist/server.py PORT   (listens on 127.0.0.1)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        self.rfile.read(int(self.headers.get("Content-Length", 0)))
        with open(os.path.join(HERE, "apps.json")) as f:
            apps = json.load(f)
        icons = "http://127.0.0.1:%d/icons/" % self.server.server_port
        data = [{"AppName": a["name"], "PkgName": a["package"], "AppIcon": icons + a["icon"]}
                for a in apps]
        self.reply(200, "application/json", json.dumps({"data": data}).encode())

    def do_GET(self):
        path = os.path.join(HERE, "icons", os.path.basename(self.path))
        if self.path.startswith("/icons/") and os.path.isfile(path):
            with open(path, "rb") as f:
                self.reply(200, "image/png", f.read())
        else:
            self.reply(404, "text/plain", b"not found")

    def reply(self, code, content_type, body):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
