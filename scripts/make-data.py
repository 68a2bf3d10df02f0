#!/usr/bin/env python3
# Remakes the app's data from data/remoter.sql: src/main/assets/remoter.db (categories, brands and
# codes of categories 2 and 4), remoter_other.db (brands and codes of the other categories),
# irda_<remote_map>.bin for each air-conditioner code, and the extra database the download screen
# fetches from the local server (stubs/localserver/files/irext_other.db).
import glob
import hashlib
import os
import shutil
import sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ASSETS = os.path.join(ROOT, "src/main/assets")
SERVED = os.path.join(ROOT, "stubs/localserver/files")
SQL = open(os.path.join(ROOT, "data/remoter.sql"), encoding="utf-8").read()


def build(path, split):
    if os.path.exists(path):
        os.remove(path)
    con = sqlite3.connect(path)
    con.executescript(SQL + split)
    con.commit()
    con.execute("VACUUM")
    con.close()


os.makedirs(ASSETS, exist_ok=True)
os.makedirs(SERVED, exist_ok=True)
build(os.path.join(ASSETS, "remoter.db"),
      "DELETE FROM brand WHERE category_id NOT IN (2, 4);"
      "DELETE FROM remote_index WHERE category_id NOT IN (2, 4);")
build(os.path.join(ASSETS, "remoter_other.db"),
      "DROP TABLE category;"
      "DELETE FROM brand WHERE category_id IN (2, 4);"
      "DELETE FROM remote_index WHERE category_id IN (2, 4);")
shutil.copyfile(os.path.join(ASSETS, "remoter_other.db"), os.path.join(SERVED, "irext_other.db"))

# AC codes: small distinct byte files that the decoder stand-in turns into patterns.
for old in glob.glob(os.path.join(ASSETS, "irda_*.bin")):
    os.remove(old)
con = sqlite3.connect(os.path.join(ASSETS, "remoter_other.db"))
for (remote_map,) in con.execute("SELECT remote_map FROM remote_index WHERE category_id = 1"):
    seed = hashlib.sha256(remote_map.encode()).digest()
    with open(os.path.join(ASSETS, "irda_%s.bin" % remote_map), "wb") as f:
        f.write(seed + hashlib.sha256(seed).digest())
con.close()
