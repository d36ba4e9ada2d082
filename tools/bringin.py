#!/usr/bin/env python3
"""Fast compile check, and the fixpoint that brings pending files into the build.

usage: tools/bringin.py --root CLONE [--prepare] [--closure] [FILE_OR_DIR ...]
  --closure   also move back the files that name a class of a file moved back (faster rounds)
  --prepare   rerun aapt and the R/AAR step (needed after res/ changes, and the first time)
  FILE_OR_DIR paths relative to src/pending/java (files or folders) to try to bring into
              src/main/java; those that don't compile (directly or because another tried file
              failed) are moved back. With none given, it only checks that src/main/java compiles.
Kotlin (whole src/main/java + stubs) then javac, repeated until clean. Prints the errors of files
that were moved back into ROOT/target/bringin/errors.txt.
"""
import os, re, subprocess, sys, shutil, time, fcntl
args = sys.argv[1:]
root = os.path.abspath(args[args.index('--root') + 1]); del args[args.index('--root'):args.index('--root') + 2]
prepare = '--prepare' in args
closure = '--closure' in args
args = [a for a in args if a not in ('--prepare', '--closure')]
MAIN = os.path.join(root, 'src/main/java'); PEND = os.path.join(root, 'src/pending/java')
T = os.path.join(root, 'target/bringin'); BASE = os.path.join(root, 'target/base-classes')
os.makedirs(T, exist_ok=True)
if prepare or not os.path.isdir(BASE):
    shutil.rmtree(os.path.join(root, 'target/classes'), ignore_errors=True)
    p = subprocess.run(['mvn', '-o', '-q', '-B', 'process-sources'], cwd=root, capture_output=True, text=True)
    if p.returncode:
        print(p.stdout[-5000:], p.stderr[-2000:]); sys.exit(1)
    shutil.rmtree(BASE, ignore_errors=True)
    shutil.copytree(os.path.join(root, 'target/classes'), BASE)
cpf = os.path.join(root, 'target/cp.txt')
if not os.path.exists(cpf):
    subprocess.run(['mvn', '-o', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                    '-Dmdep.outputFile=' + cpf], cwd=root, check=True)
CP = open(cpf).read().strip() + ':' + BASE
M2 = os.path.expanduser('~/.m2/repository/org/jetbrains/')
KCP = ':'.join(M2 + j for j in [
    'kotlin/kotlin-compiler-embeddable/2.2.10/kotlin-compiler-embeddable-2.2.10.jar',
    'kotlin/kotlin-stdlib/2.2.10/kotlin-stdlib-2.2.10.jar', 'annotations/13.0/annotations-13.0.jar',
    'kotlin/kotlin-script-runtime/2.2.10/kotlin-script-runtime-2.2.10.jar',
    'kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    'kotlin/kotlin-daemon-embeddable/2.2.10/kotlin-daemon-embeddable-2.2.10.jar',
    'kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar'])
def rel(p): return os.path.relpath(p, MAIN)
cands = set()
for a in args:
    src = os.path.join(PEND, a)
    if os.path.isdir(src):
        for r, ds, fs in os.walk(src):
            for f in fs:
                if f.endswith(('.java', '.kt')): cands.add(os.path.relpath(os.path.join(r, f), PEND))
    elif os.path.isfile(src): cands.add(a)
    else: print('not in pending:', a)
def move(p, a, b):
    d = os.path.join(b, p); os.makedirs(os.path.dirname(d), exist_ok=True); os.rename(os.path.join(a, p), d)
for c in cands: move(c, PEND, MAIN)
errors = []
SKIP = re.compile(r'(^|/)R(\$\w+)?(\.\d+)?\.(java|kt)$|\.\d+\.(java|kt)$|^kotlin/|^kotlinx/|^com/alipay/apmobilesecuritysdk/')
for c in [c for c in cands if SKIP.search(c)]:
    move(c, MAIN, PEND); cands.discard(c)
info = {}
def index(f):
    if f in info: return info[f]
    s = open(os.path.join(MAIN, f), encoding='utf-8', errors='ignore').read()
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    decl = set(re.findall(r'(?:class|interface|object|enum)\s+([A-Z]\w*)', s))
    decl.add(os.path.basename(f).rsplit('.', 1)[0])
    info[f] = (m.group(1) if m else '', decl, set(re.findall(r'\b[A-Z]\w*\b', s)), s)
    return info[f]
def dependents(removed):
    gone = {}
    for f in removed:
        p, decl, _, _ = info.get(f) or index_removed(f)
        gone.setdefault(p, set()).update(decl)
    res = set()
    for g in list(cands):
        p, decl, toks, text = index(g)
        for gp, ds in gone.items():
            if (p == gp and ds & toks) or any((gp + '.' + d) in text for d in ds):
                res.add(g); break
    return res
def index_removed(f):
    s = open(os.path.join(PEND, f), encoding='utf-8', errors='ignore').read()
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    decl = set(re.findall(r'(?:class|interface|object|enum)\s+([A-Z]\w*)', s))
    decl.add(os.path.basename(f).rsplit('.', 1)[0])
    return (m.group(1) if m else '', decl, set(), s)
def prune_empty(d):
    for r, ds, fs in sorted(os.walk(d), key=lambda x: -len(x[0])):
        if r != d and not os.listdir(r): os.rmdir(r)
def slot():
    # at most 4 compiles at once on this machine (helpers share it)
    while True:
        for i in range(4):
            f = open('/tmp/bringin-slot-%d' % i, 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB); return f
            except OSError: f.close()
        time.sleep(3)
def run(kind):
    lock = slot()
    if kind == 'kotlin':
        out_dir = os.path.join(T, 'kout'); shutil.rmtree(out_dir, ignore_errors=True)
        srcs = [MAIN] + ([os.path.join(root, 'stubs')] if os.path.isdir(os.path.join(root, 'stubs')) else [])
        a = ['-d', out_dir, '-cp', CP, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn', '-Xjvm-default=all-compatibility'] + srcs
        open(os.path.join(T, 'kargs'), 'w').write('\n'.join(a))
        p = subprocess.run(['java', '-Xmx8g', '-Xss8m', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + os.path.join(T, 'kargs')], capture_output=True, text=True, cwd=root)
        pat = r'^(?:e: (?:file://)?)?([^:\s]+\.(?:kt|java)):\d+:\d+:? error'
    else:
        javas = []
        for d in [MAIN, os.path.join(root, 'stubs')]:
            for r, ds, fs in os.walk(d):
                javas += [os.path.join(r, f) for f in fs if f.endswith('.java')]
        a = ['-d', os.path.join(T, 'jout'), '-cp', CP + ':' + os.path.join(T, 'kout'), '-proc:none', '-nowarn', '-Xmaxerrs', '1000000',
             '-XDshould-stop.ifError=FLOW', '-XDshould-stop.ifNoError=FLOW', '-encoding', 'UTF-8', '--release', '17'] + javas
        open(os.path.join(T, 'jargs'), 'w').write('\n'.join(a))
        p = subprocess.run(['javac', '-J-Xmx8g', '-J-Xss8m', '@' + os.path.join(T, 'jargs')], capture_output=True, text=True, cwd=root)
        pat = r'^([^:\s]+\.java):\d+: error'
    out = p.stdout + p.stderr
    bad = {os.path.normpath(os.path.join(root, m.group(1))) for m in re.finditer(pat, out, re.M)}
    if p.returncode and not bad:
        print(out[-5000:]); sys.exit(1)
    return out, bad
while True:
    moved = False
    for kind in ('kotlin', 'javac'):
        t = time.time(); out, bad = run(kind)
        print(kind, 'errors in', len(bad), 'files', round(time.time() - t), 's', flush=True)
        if not bad: continue
        back = {rel(b) for b in bad if b.startswith(MAIN + '/') and rel(b) in cands}
        stuck = [b for b in bad if not (b.startswith(MAIN + '/') and rel(b) in cands)]
        if stuck:
            open(os.path.join(T, 'errors.txt'), 'w').write(out)
            print('files that were already in the build (or stubs) fail:'); print('\n'.join(sorted(stuck)[:50]))
            print('errors: ' + os.path.join(T, 'errors.txt'))
            for c in cands:
                if os.path.exists(os.path.join(MAIN, c)): move(c, MAIN, PEND)
            prune_empty(MAIN); sys.exit(2)
        blocks = re.split(r'(?m)^(?=(?:e: (?:file://)?)?[^\s:]+\.(?:kt|java):\d+)', out)
        errors += [b for b in blocks if any(x.endswith(b.split(':')[0].replace('e: ', '').replace('file://', '')) for x in bad)]
        for b in back: move(b, MAIN, PEND); cands.discard(b)
        if closure:
            front = set(back)
            while front:
                dep = dependents(front) & cands
                for b in dep: move(b, MAIN, PEND); cands.discard(b)
                front = dep
            print('  with closure, candidates left:', len(cands), flush=True)
        moved = True; break
    if not moved: break
prune_empty(MAIN); prune_empty(PEND)
open(os.path.join(T, 'errors.txt'), 'w').write(''.join(errors))
print('brought in:', len(cands)); print('\n'.join(sorted(cands)))
print('errors of the files moved back: ' + os.path.join(T, 'errors.txt'))
