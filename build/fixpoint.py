#!/usr/bin/env python3
"""Keeps build/left-out.txt: compile, leave out every file with an error, repeat until the build passes.
usage: python3 build/fixpoint.py [--all] [--build-dir DIR] [--list LEFT_OUT_FILE] [--try FILE...]
  --all: start from every file included (except X.N files); default: start from the current list
         (only re-verifies and grows it). Build dir: target-fp.
  --try FILE...: start from the current list with these files taken off.
Writes build/left-out.txt with a reason per file."""
import os, re, shutil, subprocess, sys, collections
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = ROOT + '/src/main/java'
args = sys.argv[1:]
bdir = ROOT + '/target-fp'
if '--build-dir' in args:
    i = args.index('--build-dir'); bdir = args[i + 1]; del args[i:i + 2]
LIST = ROOT + '/build/left-out.txt'
if '--list' in args:
    i = args.index('--list'); LIST = args[i + 1]; del args[i:i + 2]

def read_list():
    d = collections.OrderedDict()
    for line in open(LIST):
        if '#' in line:
            p, r = line.split('#', 1)
        else:
            p, r = line, ''
        p = p.strip()
        if p:
            d[p] = r.strip()
    return d

allfiles = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs)
XN = re.compile(r'\.\d+\.(java|kt)$')
if '--all' in args:
    left = collections.OrderedDict((f, 'file named X.N: see issue 3') for f in allfiles if XN.search(f))
    args.remove('--all')
else:
    left = read_list()
    if args and args[0] == '--try':
        for f in args[1:]:
            left.pop(f, None)

def write(left):
    global allfiles
    allfiles = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs)
    with open(LIST, 'w') as out:
        for f in allfiles:
            if f in left:
                out.write(f'{f}  # {left[f]}\n')

KT = re.compile(r'^\[ERROR\] (?:e: )?file://(\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$')
KT2 = re.compile(r'^\[ERROR\] (/\S+?\.(?:kt|java)): \((\d+), (\d+)\) (.*)$')
JV = re.compile(r'^\[ERROR\] (/\S+?\.(?:java|kt)):\[(\d+),(\d+)\] (.*)$')
SYM = re.compile(r'symbol:\s+(?:class|variable|method|static) (\S+)')
UNRES = re.compile(r"Unresolved reference '?([A-Za-z0-9_]+)'?")
it = 0
while True:
    it += 1
    write(left)
    # no stale project classes: each pass compiles the set from scratch, as CI does
    for d in ('classes/unnamed', 'classes/dev/meldabex', 'maven-status'):
        shutil.rmtree(os.path.join(bdir, d), ignore_errors=True)
    r = subprocess.run(['mvn', '-B', 'compile', f'-Dbuild.dir={bdir}', f'-Dleft.out={LIST}', '-Djavac.maxerrs=100000', '-o'],
                       cwd=ROOT, capture_output=True, text=True)
    lines = r.stdout.splitlines()
    errs = collections.defaultdict(list)
    pend = None
    for i, l in enumerate(lines):
        m = KT.match(l) or KT2.match(l) or JV.match(l)
        if m:
            path = m.group(1)
            for pre in (bdir + '/src-included/', SRC + '/'):
                if path.startswith(pre):
                    rel = path[len(pre):]
                    msg = m.group(4)
                    # javac prints the symbol on the next line
                    if i + 1 < len(lines) and 'symbol' in lines[i + 1]:
                        msg += ' ' + lines[i + 1].strip()
                    errs[rel].append(msg)
    print(f'iteration {it}: rc={r.returncode}, {sum(map(len, errs.values()))} errors in {len(errs)} files', flush=True)
    if r.returncode == 0:
        break
    if not errs or all(f in left for f in errs):
        print('\n'.join(lines[-60:]))
        sys.exit(1)
    for f, ms in errs.items():
        names = []
        for m in ms:
            s = SYM.search(m) or UNRES.search(m)
            if s and s.group(1) not in names:
                names.append(s.group(1))
        if names:
            reason = 'does not compile: unresolved ' + ', '.join(names[:4]) + (' …' if len(names) > 4 else '')
        else:
            reason = 'does not compile: ' + re.sub(r'\s+', ' ', ms[0])[:120]
        left[f] = reason
write(left)
print(f'{len(allfiles) - len(left)} of {len(allfiles)} files compile')
