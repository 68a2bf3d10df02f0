#!/usr/bin/env python3
"""Copy the source roots (src/main/java and stubs/) into one folder that kotlinc and javac compile,
leaving out the files of the pom's exclusion list (files that don't compile yet). A copy, not compiler
excludes: javac would still compile an excluded file that another file names, through its source path.

usage: sources.py OUT_DIR EXCLUSION_LIST SOURCE_ROOT...
  EXCLUSION_LIST: paths relative to a source root, separated by white space
"""
import os
import shutil
import sys


def main(out, excluded, roots):
    excluded = set(excluded.split())
    if os.path.isdir(out):
        shutil.rmtree(out)
    kept = left = 0
    for root in roots:
        for folder, _, names in os.walk(root):
            for name in names:
                if not name.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(os.path.join(folder, name), root)
                if rel in excluded:
                    left += 1
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(folder, name), dst)
                kept += 1
    print("sources: %d files to compile, %d left out by the exclusion list" % (kept, left))


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2], [r for r in sys.argv[3:] if os.path.isdir(r)])
