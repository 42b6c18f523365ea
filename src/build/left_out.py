#!/usr/bin/env python3
"""Computes the pom's left-out list: the largest set of src/main/java files that compiles together
with stubs/java and aapt's R (a fixpoint: files with errors leave, then files that needed them),
written between LEFT-OUT BEGIN and END. Each round's javac output goes to $CL_BUILD/round-N.txt
(default target/left-out). On a copy of the tree (CL_ROOT) it also takes the inject entries of
screens that do not compile out of AppComponent2/ScreenNavigator (diprune.py), so that one failing
screen does not take every activity with it. Needs the compile class path in $CL_CP (a file made by
mvn dependency:build-classpath -Dmdep.includeScope=compile, without the test jars).
Usage: python3 src/build/left_out.py [--no-pom]"""
import os, re, subprocess, sys, collections
ROOT = os.environ.get('CL_ROOT', subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip())
os.chdir(ROOT)
BUILD = os.environ.get('CL_BUILD', os.path.join(ROOT, 'target', 'left-out')); os.makedirs(BUILD, exist_ok=True)
GEN = BUILD + '/gen'
PERM = {'src/main/java/net/pelnolia/mobile/R$id.java', 'src/main/java/net/pelnolia/mobile/R$style.java'}

def sh(cmd, **kw):
    return subprocess.run(cmd, shell=True, capture_output=True, text=True, **kw)

def aapt():
    os.makedirs(GEN, exist_ok=True)
    r = sh(f'rm -rf {GEN} && mkdir -p {GEN} {BUILD}/rtxt && aapt package -f -m --auto-add-overlay -J {GEN} '
           f'--output-text-symbols {BUILD}/rtxt --extra-packages app:butterknife:com.wang.avi:com.google.android.gms.base '
           f'-M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets '
           f'-I /usr/share/android-framework-res/framework-res.apk -F {BUILD}/resources.ap_')
    if r.returncode:
        print(r.stdout[-5000:], r.stderr[-5000:]); sys.exit('aapt failed')
    sh(f"sed 's/^public final class R {{/public final class R2 {{/' {GEN}/net/pelnolia/mobile/R.java > {GEN}/net/pelnolia/mobile/R2.java")

def files(d):
    out = []
    for dp, dn, fn in os.walk(d):
        for f in fn:
            if f.endswith('.java'):
                out.append(os.path.join(dp, f))
    return out

def javac(srcs):
    with open(BUILD + '/srcs.txt', 'w') as f:
        f.write('\n'.join(srcs))
    cp = open(os.environ.get('CL_CP', '/tmp/cp.txt')).read().strip()
    r = sh(f'javac -J-Xmx6g -nowarn -proc:none -implicit:none -Xmaxerrs 1000000 -encoding UTF-8 '
           f'-XDshould-stop.ifError=FLOW -XDshould-stop.ifNoError=FLOW -cp "{cp}" -d {BUILD}/classes @{BUILD}/srcs.txt')
    return r.stderr

err_re = re.compile(r'^(\S+\.java):(\d+): error: (.*)$', re.M)

def main():
    import fcntl
    lk = open(os.path.join(BUILD, 'lock'), 'w'); fcntl.flock(lk, fcntl.LOCK_EX)
    aapt()
    main_files = [f for f in files('src/main/java') if f not in PERM]
    stub_files = files('stubs/java')
    gen = files(GEN)
    inc = set(main_files)
    stubs_out = set(); last_out = [0]
    first = True
    rnd = 0
    while True:
        rnd += 1
        out = javac(sorted(inc) + stub_files + gen)
        open(BUILD + f'/round-{rnd}.txt', 'w').write(out)
        if first:
            open(BUILD + '/errors-all.txt', 'w').write(out); first = False
        bad = set()
        stub_bad = collections.Counter()
        for m in err_re.finditer(out):
            p = os.path.relpath(m.group(1), ROOT) if m.group(1).startswith('/') else m.group(1)
            if p.startswith('src/main/java/'):
                bad.add(p)
            else:
                stub_bad[p] += 1
        if stub_bad:
            open(BUILD + '/errors.txt', 'w').write(out)
            print('ERRORS outside src/main/java (stubs/gen):', dict(stub_bad))
            if any(p.startswith('stubs/java/') for p in stub_bad) and '--no-pom' not in sys.argv:
                for p in stub_bad:
                    if p.startswith('stubs/java/'):
                        stub_files.remove(p); stubs_out.add(p)
            stub_bad.clear()
            if not bad and stubs_out and len(stubs_out) != last_out[0]:
                last_out[0] = len(stubs_out); continue
        did_prune = False
        if os.environ.get('CL_ROOT') and any(r in bad for r in ('src/main/java/app/injection/AppComponent2.java', 'src/main/java/app/injection/ScreenNavigator.java')):
            sys.path.insert(0, os.path.dirname(os.path.abspath(__file__))); import diprune
            dead = diprune.dead_from_errors(ROOT, out)
            before = [open(os.path.join(ROOT, x)).read() for x in (diprune.A, diprune.S)]
            removed = diprune.prune(ROOT, dead) if dead else []
            if removed or before != [open(os.path.join(ROOT, x)).read() for x in (diprune.A, diprune.S)]:
                print('  DI entries taken out of the snapshot:', '; '.join(removed))
                bad.discard('src/main/java/app/injection/AppComponent2.java'); bad.discard('src/main/java/app/injection/ScreenNavigator.java')
                did_prune = True
        print(f'round {rnd}: {len(inc)} files, {len(bad)} with errors', flush=True)
        if not bad and not did_prune:
            break
        inc -= bad
        open(BUILD + '/errors.txt', 'w').write(out)
    left = sorted(set(main_files) - inc) + sorted(stubs_out)
    open(BUILD + '/left-out.txt', 'w').write('\n'.join(left) + '\n')
    print(f'compiles: {len(inc)} / {len(main_files)}; left out {len(left)}')
    if '--no-pom' not in sys.argv:
        write_pom(left, main_files)

def write_pom(left, main_files):
    # compress: a directory all of whose files (recursively) are left out becomes dir/**
    leftset = set(left)
    alldirs = collections.defaultdict(set)
    for f in main_files:
        d = os.path.dirname(f)
        while d.startswith('src/main/java/') and not f.startswith('stubs/'):
            alldirs[d].add(f); d = os.path.dirname(d)
    full = {d for d, fs in alldirs.items() if fs <= leftset}
    pats = []
    covered = set()
    for d in sorted(full, key=len):
        if any(d.startswith(c + '/') for c in covered):
            continue
        covered.add(d)
        pats.append(d[len('src/main/java/'):] + '/**')
    for f in left:
        if f.startswith('stubs/java/'):
            pats.append(f[len('stubs/java/'):])
        elif not any(f.startswith(c + '/') for c in covered):
            pats.append(f[len('src/main/java/'):])
    pats.sort()
    pom = open('pom.xml').read()
    a = pom.index('<!-- LEFT-OUT BEGIN -->') + len('<!-- LEFT-OUT BEGIN -->')
    b = pom.index('            <!-- LEFT-OUT END -->')
    body = ''.join(f'\n            <exclude>{p}</exclude>' for p in pats) + '\n'
    open('pom.xml', 'w').write(pom[:a] + body + pom[b:])
    print(f'pom: {len(pats)} exclude patterns')

main()
