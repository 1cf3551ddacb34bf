#!/usr/bin/env python3
"""Compile-check helper for parallel work (never touches target/).

  python3 build-tools/check.py --build-dir /tmp/build-NAME [--regen] [PATH ...]

Compiles every .java file that the pom currently includes, plus every .java under the given PATHs
(files or folders, relative to the project root, even if the pom excludes them), with javac into
BUILD_DIR/check-out. Failing files among the PATHs are dropped one round at a time until the rest
compiles (a fixpoint), so you learn which of your files already compile.
Prints: included files that fail (regressions! fix them), candidate files that compile, candidate
files that don't; the first-round errors of every failing file go to BUILD_DIR/check-errors.txt.
--regen (or a missing build dir) first runs `mvn -o -Dbuild.dir=BUILD_DIR generate-sources`, which
re-links src/main/res and regenerates R: use it after changing resources or r-extra.
Kotlin is not compiled here: run `mvn -B -q -o -Dbuild.dir=BUILD_DIR compile` once first, so that
BUILD_DIR/classes holds the Kotlin classes that Java files use.
"""
import argparse, os, re, subprocess, sys, pathlib
root = pathlib.Path(__file__).resolve().parent.parent
ap = argparse.ArgumentParser()
ap.add_argument('--build-dir', required=True)
ap.add_argument('--regen', action='store_true')
ap.add_argument('paths', nargs='*')
a = ap.parse_args()
bd = pathlib.Path(a.build_dir)
if a.regen or not (bd / 'generated-sources/aapt').exists():
    r = subprocess.run(['mvn', '-B', '-q', '-o', f'-Dbuild.dir={bd}', 'generate-sources'], cwd=root, capture_output=True, text=True)
    if r.returncode:
        print(r.stdout[-5000:], r.stderr[-2000:]); sys.exit('generate-sources failed (resources do not link?)')
pom = open(root / 'pom.xml').read()
comp = pom[pom.index('<artifactId>maven-compiler-plugin'):]
pats = re.findall(r'<exclude>([^<]+)</exclude>', comp[:comp.index('</excludes>')])
def pat_re(p):
    out = ''
    i = 0
    while i < len(p):
        if p.startswith('**/', i): out += '(?:.*/)?'; i += 3
        elif p.startswith('**', i): out += '.*'; i += 2
        elif p[i] == '*': out += '[^/]*'; i += 1
        elif p[i] == '?': out += '[^/]'; i += 1
        else: out += re.escape(p[i]); i += 1
    return re.compile(out + '$')
prs = [pat_re(p) for p in pats]
roots = [root / 'src/main/java', root / 'stubs', bd / 'generated-sources/aapt']
def excluded(rel):
    return any(r.match(rel) for r in prs)
included, allfiles = [], {}
for r in roots:
    if not r.exists(): continue
    for f in r.rglob('*.java'):
        rel = str(f.relative_to(r))
        allfiles[str(f)] = rel
        if not excluded(rel): included.append(str(f))
cands = set()
for p in a.paths:
    pp = (root / p).resolve()
    fs = [pp] if pp.is_file() else list(pp.rglob('*.java'))
    for f in fs:
        if re.search(r'\.\d+\.java$', f.name): continue
        if str(f) not in included: cands.add(str(f))
cp = [str(bd / 'classes')]
cpfile = bd / 'cp.txt'
if not cpfile.exists():
    subprocess.run(['mvn', '-B', '-q', '-o', f'-Dbuild.dir={bd}', 'dependency:build-classpath', f'-Dmdep.outputFile={cpfile}', '-Dmdep.includeScope=compile'], cwd=root, capture_output=True)
cp.append(open(cpfile).read().strip())
out = bd / 'check-out'
broken_included, dropped = set(), set()
first = None
rnd = 0
while True:
    rnd += 1
    files = [f for f in included if f not in broken_included] + [f for f in cands if f not in dropped]
    (bd / 'check-files.txt').write_text('\n'.join(files))
    subprocess.run(['rm', '-rf', str(out)]); out.mkdir(parents=True)
    r = subprocess.run(['javac', '-J-Xmx4g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '-d', str(out), '-cp', ':'.join(cp), f'@{bd}/check-files.txt'], capture_output=True, text=True)
    if first is None: first = r.stderr
    bad = set(m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error', r.stderr, re.M))
    if not bad:
        if r.returncode: print(r.stderr[-3000:])
        break
    for b in bad:
        (dropped if b in cands else broken_included).add(b)
(bd / 'check-errors.txt').write_text(first)
rel = lambda f: os.path.relpath(f, root)
print(f'rounds: {rnd}; included by pom: {len(included)}; candidates: {len(cands)}')
if broken_included:
    print(f'INCLUDED FILES THAT FAIL ({len(broken_included)}): the build is broken, fix these first:')
    for f in sorted(broken_included): print('  ', rel(f))
ok = sorted(cands - dropped)
print(f'candidates that compile: {len(ok)}')
for f in ok: print('  ok ', rel(f))
print(f'candidates that fail: {len(dropped)} (first-round errors in {bd}/check-errors.txt)')
for f in sorted(dropped): print('  bad', rel(f))
