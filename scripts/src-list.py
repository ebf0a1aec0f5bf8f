#!/usr/bin/env python3
"""Lays out the sources the build compiles: a tree of symlinks to every .kt/.java file under the paths that
the build list names. Paths are relative to the project root, under src/main/java/ or stubs/<name>/ (main
sources) or src/test/java/ (tests, laid out in a tree of their own), and the file's place in the tree is its
path below that root. A line '!path' leaves a file or folder out again;
'#' starts a comment. Piece files (A.2.kt, A.3.java ...) stay out until they are merged into A.
When the list holds the Hilt root (Collabo_HiltComponents.java), it also lays out <out dir>-dagger: the Java sources
but the ones Dagger and ButterKnife made (factories, members injectors, view bindings), which the dagger-root step reads in whole, as kapt did
(javac fails on some classes that it would otherwise load from the source path one by one).
usage: src-list.py <basedir> <list file> <out dir> <test out dir>"""
import os, re, shutil, sys

base, listfile, out, test_out = sys.argv[1:5]
PIECE = re.compile(r"\.\d+\.(kt|java)$")
take, drop = [], []
for line in open(listfile, encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        (drop if line.startswith("!") else take).append(line.lstrip("!").rstrip("/"))

def root_of(path):
    parts = path.split("/")
    if parts[:3] in (["src", "main", "java"], ["src", "test", "java"]):
        return "/".join(parts[:3])
    if parts[0] == "stubs" and len(parts) > 1:
        return "/".join(parts[:2])
    sys.exit("build list: %s is not under src/main/java, src/test/java or stubs/<name>" % path)

def files(path):
    full = os.path.join(base, path)
    if os.path.isfile(full):
        yield path
    elif os.path.isdir(full):
        for d, _, fs in os.walk(full):
            for f in fs:
                yield os.path.relpath(os.path.join(d, f), base)
    else:
        sys.exit("build list: %s does not exist" % path)

dropped = {f for p in drop for f in files(p)}
shutil.rmtree(out, ignore_errors=True)
shutil.rmtree(test_out, ignore_errors=True)
os.makedirs(test_out)
n = t = 0
for p in take:
    root = root_of(p)
    for f in files(p):
        if f in dropped or PIECE.search(f) or not f.endswith((".kt", ".java")):
            continue
        test = root == "src/test/java"
        dest = os.path.join(test_out if test else out, os.path.relpath(f, root))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if not os.path.lexists(dest):
            os.symlink(os.path.join(os.path.abspath(base), f), dest)
            if test:
                t += 1
            else:
                n += 1
MADE = re.compile(r"@DaggerGenerated|dagger\.internal\.DaggerGenerated|implements Unbinder")
ROOT = os.path.join("com", "brilalin", "bizplay", "collabo", "Collabo_HiltComponents.java")
shutil.rmtree(out + "-dagger", ignore_errors=True)
if os.path.lexists(os.path.join(out, ROOT)):
    for d, _, fs in os.walk(out):
        for f in fs:
            path = os.path.join(d, f)
            rel = os.path.relpath(path, out)
            if f.endswith(".java") and not MADE.search(open(path, encoding="utf-8", errors="replace").read()):
                dest = os.path.join(out + "-dagger", rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.readlink(path), dest)
print("src-list: %d source files and %d test files from %s" % (n, t, listfile))
