"""Removes from AppComponent2/ScreenNavigator the inject entries of screens (and presenter factories)
that do not compile, so that one failing screen does not take every activity out of the build.
Used on the commit snapshot only (checkpoint), or by hand with an explicit list of dead names."""
import re, os, sys
A = 'src/main/java/app/injection/AppComponent2.java'
S = 'src/main/java/app/injection/ScreenNavigator.java'

def blocks(lines):
    """(start, end) line spans of the members of ScreenComponentImpl (4-space indented)."""
    out = []; i = 0
    inside = False
    while i < len(lines):
        l = lines[i]
        if 'class ScreenComponentImpl' in l: inside = True; i += 1; continue
        if inside and l == '  }': break
        if inside and re.match(r'^    (public|private|protected)\b', l) and not l.rstrip().endswith(';'):
            st = i
            if i > 0 and lines[i - 1].strip() == '@Override': st = i - 1
            j = i
            while j < len(lines) and lines[j] != '    }': j += 1
            out.append((st, j)); i = j + 1; continue
        i += 1
    return out

def dead_from_errors(root, out):
    dead = set()
    for rel in (A, S):
        path = os.path.join(root, rel)
        lines = open(path).read().split('\n')
        for m in re.finditer(r'^' + re.escape(rel) + r':(\d+): error: (.*)', out, re.M):
            if m.group(2).startswith('name clash'): continue  # reported on a sound entry; the unresolved one fails on its own
            l = lines[int(m.group(1)) - 1]
            mm = re.match(r'import [\w.]+\.(\w+);', l)
            if mm: dead.add(mm.group(1)); continue
            mm = re.search(r'inject\w*\((?:[\w.]+\.)?(\w+) ', l)
            if mm: dead.add(mm.group(1)); continue
            if rel == A:
                n = int(m.group(1)) - 1
                for st, en in blocks(lines):
                    if st <= n <= en:
                        sig = ' '.join(lines[st:st + 2])
                        mm = re.search(r'inject\w*\((?:[\w.]+\.)?(\w+) ', sig) or re.search(r'private \S+ (\w+)\(\)', sig)
                        if mm: dead.add(mm.group(1) + ('()' if 'inject' not in sig else ''))
    return dead

def prune(root, dead):
    dead = set(dead); removed = []
    while True:
        changed = False
        a = open(os.path.join(root, A)).read().split('\n')
        for st, en in reversed(blocks(a)):
            text = '\n'.join(a[st:en + 1])
            hit = [d for d in dead if (d.endswith('()') and re.search(r'\b' + re.escape(d[:-2]) + r'\(', text)) or (not d.endswith('()') and re.search(r'\b' + d + r'\b', text))]
            if hit:
                mm = re.search(r'inject\w*\((?:[\w.]+\.)?(\w+) ', text)
                if mm and mm.group(1) not in dead: dead.add(mm.group(1))
                mm = re.search(r'private \S+ (\w+)\(\) \{', text)
                if mm and mm.group(1) + '()' not in dead: dead.add(mm.group(1) + '()')
                del a[st:en + 1]
                if st < len(a) and not a[st].strip() and st > 0 and not a[st - 1].strip(): del a[st]
                removed.append(text.split('\n')[1 if text.startswith('    @Override') else 0].strip()); changed = True
        a = [l for l in a if not any(l.startswith('import ') and l.endswith('.' + d + ';') for d in dead if not d.endswith('()'))]
        open(os.path.join(root, A), 'w').write('\n'.join(a))
        s = open(os.path.join(root, S)).read().split('\n')
        s2 = [l for l in s if not any((re.search(r'inject\w*\((?:[\w.]+\.)?' + d + r' ', l) or (l.startswith('import ') and l.endswith('.' + d + ';'))) for d in dead if not d.endswith('()'))]
        s3 = []
        for l in s2:
            if not l.strip() and s3 and not s3[-1].strip(): continue
            s3.append(l)
        open(os.path.join(root, S), 'w').write('\n'.join(s3))
        if not changed: break
    return removed

if __name__ == '__main__':
    root = sys.argv[1]
    print('\n'.join(prune(root, sys.argv[2:])))
