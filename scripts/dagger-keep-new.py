#!/usr/bin/env python3
"""Keeps what Dagger (and ButterKnife) made that the sources lack: copies each file of <made> whose path is not in <srcs> into <out>.
(dagger-root reads the modules again, so it also remakes the factories that the tree already holds.)
usage: dagger-keep-new.py <srcs> <made> <out>"""
import os, shutil, sys

srcs, made, out = sys.argv[1:4]
shutil.rmtree(out, ignore_errors=True)
n = 0
for d, _, fs in os.walk(made):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), made)
        if not os.path.lexists(os.path.join(srcs, rel)):
            os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
            shutil.copy(os.path.join(made, rel), os.path.join(out, rel))
            n += 1
print("dagger: %d new files" % n)
