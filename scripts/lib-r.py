#!/usr/bin/env python3
"""Write R.java for each library (AAR) package, holding only the symbols listed in that AAR's R.txt,
with the values that aapt gave them in the app (the app's R.txt, from aapt --output-text-symbols).
Much smaller than aapt --extra-packages, which copies every symbol of the app into every package.

usage: lib-r.py APP_R_TXT OUT_SOURCE_DIR AAR_DIR...
"""
import os
import re
import sys

LINE = re.compile(r'^(int(?:\[\])?) (\w+) (\w+) (.*)$')


def read_rtxt(path):
    out = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            m = LINE.match(line.strip())
            if m:
                kind, rtype, name, value = m.groups()
                out[(rtype, name)] = (kind, value)
    return out


def package_of(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def main(app_rtxt, out_dir, aar_dirs):
    app = read_rtxt(app_rtxt)
    wanted = {}
    for d in aar_dirs:
        rtxt = os.path.join(d, "R.txt")
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = package_of(d)
        if pkg:
            wanted.setdefault(pkg, set()).update(read_rtxt(rtxt).keys())
    for pkg, keys in sorted(wanted.items()):
        by_type = {}
        missing = 0
        for rtype, name in sorted(keys):
            if (rtype, name) not in app:
                missing += 1
                continue
            kind, value = app[(rtype, name)]
            by_type.setdefault(rtype, []).append((kind, name, value))
        lines = ["package %s;" % pkg, "", "public final class R {", "    private R() {}"]
        for rtype in sorted(by_type):
            lines.append("    public static final class %s {" % rtype)
            lines.append("        private %s() {}" % rtype)
            for kind, name, value in by_type[rtype]:
                if kind == "int[]":
                    lines.append("        public static final int[] %s = %s;" % (name, value))
                else:
                    lines.append("        public static final int %s = %s;" % (name, value))
            lines.append("    }")
        lines.append("}")
        path = os.path.join(out_dir, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")
        if missing:
            # e.g. symbols of an older appcompat that a library was built against: left out,
            # as aapt --extra-packages would leave them out too
            print("lib-r: %s: %d symbols of its R.txt are not among the app's resources" % (pkg, missing))


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2], sys.argv[3:])
