#!/usr/bin/env python3
"""Rewrite unpacked AAR res/ folders in place so that Debian's aapt (v1) accepts them.

AARs are made for aapt2, which accepts what aapt v1 rejects:
  1. <id name="x"/> in values files                   -> <item type="id" name="x"/>
  2. <attr name="android:foo" format="..."/> inside a declare-styleable (a reference to a framework
     attr, given with a format)                       -> the format is dropped ("already been defined")
  3. the same attr twice in one declare-styleable     -> the second is dropped (a precaution: not met here)
  4. "@id/x" used before the "@+id/x" that makes it, in layouts and other XML -> "@+id/x"
(Inline <aapt:attr> resources in animated-vector drawables need no help: this aapt handles them.)

usage: aar-res-fix.py RES_DIR...
"""
import os
import re
import sys

ATTR_RE = re.compile(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', re.S)
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)


def fix_styleable(m):
    seen, out, pos, body = set(), [], 0, m.group(2)
    for a in ATTR_RE.finditer(body):
        out.append(body[pos:a.start()])
        pos = a.end()
        text = a.group(0)
        name = re.search(r'\bname="([^"]+)"', text).group(1)
        if name in seen:
            continue
        seen.add(name)
        if name.startswith("android:"):
            text = re.sub(r'\s+format="[^"]*"', "", text)
        out.append(text)
    out.append(body[pos:])
    return m.group(1) + "".join(out) + m.group(3)


def fix_values(src):
    dst = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', src)
    dst = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', dst)
    return STYLEABLE_RE.sub(fix_styleable, dst)


def fix_xml(src):
    return src.replace('"@id/', '"@+id/')


def main(res_dir):
    for folder in sorted(os.listdir(res_dir)):
        full = os.path.join(res_dir, folder)
        if not os.path.isdir(full):
            continue
        values = folder == "values" or folder.startswith("values-")
        for name in sorted(os.listdir(full)):
            if not name.endswith(".xml"):
                continue
            path = os.path.join(full, name)
            with open(path, encoding="utf-8") as f:
                src = f.read()
            dst = fix_values(src) if values else fix_xml(src)
            if dst != src:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(dst)


if __name__ == "__main__":
    for d in sys.argv[1:]:
        if os.path.isdir(d):
            main(d)
