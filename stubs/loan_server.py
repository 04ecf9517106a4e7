#!/usr/bin/env python3
# A small stand-in for the app's loan API server, for running the app locally; not the real service.
# Answers POST /<method> for every LoginServices path with {"code":..,"msg":..,"data":..}, computed
# from loan_data.json (beside this file) and the request. Records, feedback and ID checks are kept
# in memory only. Start: python3 stubs/loan_server.py [--port 8080]  (or PORT=... in the environment)
import argparse
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "loan_data.json"),
                      encoding="utf-8"))
PRODUCTS = DATA["products"]
LOCK = threading.Lock()
RECORDS = {}     # token -> products recorded by addRecord, most recent first
FEEDBACK = []    # putimage requests
RENZHENG = []    # renzheng requests

# Sign-in, upload and advert calls belong to services that are not rebuilt: answered with plain
# success.
SIGN_IN = ("getSmsCode", "getImgCode", "userLogin", "userLoginPsw", "JGLogin", "upload1",
           "opencloserenzheng", "guanggao")


def num(v, default=0):
    try:
        return float(v)
    except (TypeError, ValueError):
        return default


def page_of(items, data):
    page, size = int(num(data.get("pageNum"), 1)), int(num(data.get("pageSize"), 10))
    start = (max(page, 1) - 1) * size
    return {"dataList": items[start:start + size], "dataCount": len(items)}


def find_product(data):
    pid = int(num(data.get("productId")))
    return next((p for p in PRODUCTS if p["productId"] == pid), None)


def ok(data, msg="success"):
    return 200, msg, data


def get_home_list(token, data):
    types = [{k: t[k] for k in ("name", "imgUrl", "typeId", "listType", "listImgUrl", "listUrl")}
             for t in DATA["loanTypes"]]
    return ok({"bannerList": DATA["banners"], "rmList": [p for p in PRODUCTS if p["hot"]],
               "typeList": types, "jrtjList": [p for p in PRODUCTS if p["jrtj"]]})


def get_product_list(token, data):
    lo, hi = num(data.get("moneyMin")), num(data.get("moneyMax"))
    items = [p for p in PRODUCTS
             if all(not num(data.get(k)) or p[k] == int(num(data.get(k)))
                    for k in ("typeId", "listType", "bannerId"))
             and p["moneyMax"] >= lo and (not hi or p["moneyMax"] <= hi)]
    sort = int(num(data.get("sort")))
    if sort == 1:
        items.sort(key=lambda p: -p["moneyMax"])
    elif sort == 2:
        # rateType 1 is a daily rate, the others monthly: compare them per month (daily x 30)
        items.sort(key=lambda p: num(p["rateMin"]) * (30 if p["rateType"] == 1 else 1))
    elif sort == 3:
        items.sort(key=lambda p: -p["dayMax"])
    return ok(page_of(items, data))


def get_loan_types(token, data):
    types = [{"typeId": t["typeId"], "name": t["name"]} for t in DATA["loanTypes"]]
    return ok({"dataList": types, "dataCount": len(types)})


def add_record(token, data):
    p = find_product(data)
    if p is None:
        return 404, "没有这个产品", {}
    with LOCK:
        records = RECORDS.setdefault(token, [])
        if p in records:
            records.remove(p)
        records.insert(0, p)
    return ok({}, "已记录")


def get_my_order(token, data):
    with LOCK:
        records = list(RECORDS.get(token, []))
    return ok(page_of(records, data))


def get_product_detail(token, data):
    p = find_product(data)
    return ok(p) if p else (404, "没有这个产品", None)


def putimage(token, data):
    if not data.get("content"):
        return 400, "反馈内容不能为空", {}
    with LOCK:
        FEEDBACK.append(dict(data, token=token))
    return ok({}, "反馈已收到")


def renzheng(token, data):
    if not data.get("name") or not data.get("idcard"):
        return 400, "姓名和身份证号不能为空", {}
    with LOCK:
        RENZHENG.append(dict(data, token=token))
    return ok({}, "认证信息已提交")


ROUTES = {
    "getab": lambda token, data: ok({"ab": DATA["ab"]}),
    "getHomeList": get_home_list,
    "getProductList": get_product_list,
    "getLoanTypes": get_loan_types,
    "addRecord": add_record,
    "getMyOrder": get_my_order,
    "getProductDetail": get_product_detail,
    "Message": lambda token, data: ok({"bannerList": DATA["messages"]}),
    "putimage": putimage,
    "renzheng": renzheng,
    "getHomeBanners": lambda token, data: ok({"bannerList": DATA["banners"]}),
}
for name in SIGN_IN:
    ROUTES[name] = lambda token, data: ok({})


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            body = json.loads(raw.decode("utf-8"))
        except ValueError:  # upload1 sends multipart
            body = {}
        if not isinstance(body, dict):
            body = {}
        data = body.get("data") or {}
        if isinstance(data, str):
            data = json.loads(data)
        token = body.get("token") or ""
        method = self.path.strip("/").split("?")[0]
        route = ROUTES.get(method)
        code, msg, result = route(token, data) if route else (404, "unknown path " + self.path, None)
        out = json.dumps({"code": code, "msg": msg, "data": result}, ensure_ascii=False).encode("utf-8")
        self.send_response(200 if route else 404)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)
        sys.stderr.write("POST %s token=%r data=%s -> %d %s\n"
                         % (self.path, token, json.dumps(data, ensure_ascii=False), code, msg))

    def log_message(self, fmt, *args):  # one line per request is written by do_POST
        pass


if __name__ == "__main__":
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=int(os.environ.get("PORT", 8080)))
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    sys.stderr.write("loan stand-in on http://127.0.0.1:%d/\n" % args.port)
    server.serve_forever()
