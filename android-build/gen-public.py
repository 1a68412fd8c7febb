#!/usr/bin/env python3
"""Writes a values/public.xml that pins, for every resource that the app's res/ defines, the id
that the checked-in R.java files give it (aapt v1 honours public.xml; it needs each public entry
defined, so only what res/ defines is pinned), and a values/ids.xml for the pinned ids. Written into an
overlay folder under target/.
usage: gen-public.py JAVA_SRC RES_DIR OUT_RES_DIR"""
import os, re, sys

java, res, out = sys.argv[1:4]
ids = {}
for dp, _, fs in os.walk(java):
    if "R.java" not in fs:
        continue
    typ = None
    for line in open(os.path.join(dp, "R.java"), encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            typ = m.group(1)
        m = re.search(r"public static (?:final )?int (\w+)\s*=\s*(\d+);", line)
        if m and typ not in (None, "styleable"):
            ids[(typ, m.group(1))] = int(m.group(2))

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "bool": "bool", "integer": "integer", "array": "array", "string-array": "array",
              "integer-array": "array", "plurals": "plurals", "drawable": "drawable", "fraction": "fraction"}
found = set()
for d in sorted(os.listdir(res)):
    typ = d.split("-")[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
        if typ == "values":
            if f == "public.xml":
                continue
            for tag, name in re.findall(r"<([\w-]+)\s[^>]*?\bname=\"([^\"]+)\"", text):
                if tag == "item":
                    m = re.search(r"<item\s[^>]*?name=\"%s\"[^>]*?type=\"(\w+)\"|<item\s[^>]*?type=\"(\w+)\"[^>]*?name=\"%s\"" % (re.escape(name), re.escape(name)), text)
                    if m:
                        found.add((m.group(1) or m.group(2), name))
                elif tag in VALUE_TAGS:
                    found.add((VALUE_TAGS[tag], name))
        else:
            found.add((typ, f.split(".")[0]))
        for name in re.findall(r"@\+id/(\w+)", text):
            found.add(("id", name))

lines = []
for typ, name in sorted(found, key=lambda k: (ids.get((k[0], k[1].replace(".", "_")), 0), k)):
    rid = ids.get((typ, name.replace(".", "_")))
    if rid is not None:
        lines.append(f'    <public type="{typ}" name="{name}" id="0x{rid:08x}"/>')
os.makedirs(os.path.join(out, "values"), exist_ok=True)
with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as w:
    w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(lines) + "\n</resources>\n")
# aapt v1 counts an id as defined for public.xml only through a values entry, not through "@+id/"
with open(os.path.join(out, "values", "ids.xml"), "w", encoding="utf-8") as w:
    w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "".join(
        f'    <item type="id" name="{name}"/>\n' for typ, name in sorted(found) if typ == "id" and (typ, name) in ids) + "</resources>\n")
print(f"gen-public: {len(lines)} of {len(found)} resources pinned")
