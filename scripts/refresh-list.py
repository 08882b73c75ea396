#!/usr/bin/env python3
"""Rewrites not-in-build.txt to name exactly the files of src/main/java that do not compile yet.

Starting from the whole tree, it compiles (kotlinc, then javac, as the build does) and leaves out each
file with an error, again and again, until both pass; a file left out because of another one is named too.
A file that stays on the list keeps its reason; a new one gets its first error as the reason.
Usage:  mvn -B -q generate-sources -Dwhole-tree && python3 scripts/refresh-list.py
(it needs target/whole-tree/{classpath,provided}.txt and the compiler jars that step copies; it works in
target/refresh-list and takes a few minutes and some 6 GB of memory)."""
import os, re, subprocess, sys, shutil, glob
P = os.path.abspath(os.path.join(os.path.dirname(__file__), '..')); T = P + '/target'; W = T + '/refresh-list'
SRC = P + '/src/main/java'
cp_deps = open(T+'/whole-tree/classpath.txt').read().strip() + ':' + open(T+'/whole-tree/provided.txt').read().strip()
kc = ':'.join(g for g in glob.glob(T+'/whole-tree/kotlinc/*.jar') if 'lombok' not in g)
lombok = glob.glob(T+'/whole-tree/kotlinc/lombok-*.jar')[0]
allfiles = sorted(os.path.relpath(os.path.join(d, f), P) for d, _, fs in os.walk(SRC) for f in fs)
listfile = P + '/not-in-build.txt'
excluded, reasons = {}, {}
if os.path.exists(listfile):
    for line in open(listfile):
        if line.strip() and not line.startswith('#'):
            path, _, reason = line.rstrip('\n').partition(' ')
            reasons[path] = reason
stubs = [d for d in [P+'/stubs/java'] if os.path.isdir(d)]
# the classes of the AARs only, not the app's own of an earlier build
aarcls = T + '/aar-classes/main'
decl = {}  # fqn -> file, for global supertype errors
for f in allfiles:
    if not f.endswith(('.java', '.kt')): continue
    try: txt = open(P+'/'+f, encoding='utf-8', errors='replace').read()
    except Exception: continue
    m = re.search(r'^\s*package\s+([\w.]+)', txt, re.M)
    pkg = m.group(1) if m else ''
    for c in re.findall(r'^\s*(?:(?:public|private|internal|protected|abstract|open|final|data|sealed|inner|enum|annotation|static|strictfp)\s+)*(?:class|interface|object)\s+(\w+)', txt, re.M):
        decl.setdefault(pkg+'.'+c, f)
def stage():
    st = W + '/staged'
    shutil.rmtree(st, ignore_errors=True)
    for f in allfiles:
        if f in excluded: continue
        dst = st + '/' + f[len('src/main/java/'):]
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(P+'/'+f, dst)
    return st
def norm(path):
    path = os.path.abspath(path) if not path.startswith('/') else path
    st = W + '/staged/'
    if path.startswith(st): return 'src/main/java/' + path[len(st):]
    if path.startswith(P+'/'): return path[len(P)+1:]
    return path
def add(errs):
    n = 0
    for f, msg in errs:
        if f.startswith('src/main/java/') and f not in excluded:
            excluded[f] = reasons.get(f) or msg[:120]; n += 1
    return n
def kotlinc(st):
    out = W + '/kout'; shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    cmd = ['java', '-Xmx10g', '-Xss8m', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', out,
           '-cp', aarcls + ':' + cp_deps, '-no-stdlib', '-no-reflect', '-jvm-target', '1.8',
           '-Xskip-metadata-version-check',
           '-Xnullability-annotations=@android.annotation:warn', '-nowarn', st, T+'/generated-sources/r'] + stubs
    r = subprocess.run(cmd, capture_output=True, text=True, cwd=P)
    log = r.stdout + r.stderr
    open(W+'/kotlinc.log', 'w').write(log)
    errs = []
    for m in re.finditer(r'^(\S+\.(?:kt|java)):(\d+):\d+: error: (.*)$', log, re.M):
        errs.append((norm(m.group(1)), m.group(3)))
    for m in re.finditer(r'^\s+class ([\w.$]+), unresolved supertypes: (.*)$', log, re.M):
        f = decl.get(m.group(1))
        if f: errs.append((f, 'unresolved supertypes: ' + m.group(2)))
    return r.returncode, errs, out
def javac(st, kout):
    out = W + '/jout'; shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    files = [os.path.join(d, f) for root in [st, T+'/generated-sources/r'] + stubs for d, _, fs in os.walk(root, followlinks=True) for f in fs if f.endswith('.java')]
    open(W+'/jfiles', 'w').write('\n'.join(files))
    cmd = ['javac', '-d', out, '-cp', kout + ':' + aarcls + ':' + cp_deps, '-processorpath', lombok, '-encoding', 'UTF-8',
           '--release', '8', '-XDshould-stop.ifError=FLOW', '-nowarn', '-Xmaxerrs', '100000', '-Xlint:none', '@'+W+'/jfiles']
    r = subprocess.run(cmd, capture_output=True, text=True, cwd=P)
    log = r.stdout + r.stderr
    open(W+'/javac.log', 'w').write(log)
    errs = [(norm(m.group(1)), m.group(3)) for m in re.finditer(r'^(\S+\.java):(\d+): error: (.*)$', log, re.M)]
    return r.returncode, errs
def save():
    with open(listfile, 'w') as fh:
        fh.write('# First-commit files not yet in the build: path, then why (its first compile error).\n'
                 '# scripts/stage-sources.sh leaves these out; a file joins the build by leaving this list.\n')
        for f in sorted(excluded): fh.write(f + ' ' + re.sub(r'\s+', ' ', excluded[f]).strip() + '\n')
os.makedirs(W, exist_ok=True)
for f in allfiles:
    if re.search(r'\.\d+\.(java|kt)$', f) and f not in excluded: excluded[f] = 'a piece of its class: to be merged into the base file'
rnd = 0
while True:
    rnd += 1
    st = stage()
    rc, errs, kout = kotlinc(st)
    n = add(errs)
    print(f'round {rnd}: kotlinc rc={rc} errors={len(errs)} newly excluded={n} total excluded={len(excluded)}', flush=True)
    save()
    if rc != 0:
        if n == 0:
            print(open(W+'/kotlinc.log').read()[-3000:]); sys.exit(1)
        continue
    rc, errs = javac(st, kout)
    n = add(errs)
    print(f'round {rnd}: javac rc={rc} errors={len(errs)} newly excluded={n} total excluded={len(excluded)}', flush=True)
    save()
    if rc == 0: break
    if n == 0:
        print(open(W+'/javac.log').read()[-3000:]); sys.exit(1)
print('fixpoint reached:', len(allfiles) - len(excluded), 'files compile')
