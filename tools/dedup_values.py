#!/usr/bin/env python3
"""Moves values defined in more than one values file into values/shared.xml (first definition kept)."""
import glob, collections, copy, os, xml.etree.ElementTree as ET
def key(el):
    t = el.tag if el.tag != 'item' else el.get('type')
    if t in ('string-array', 'integer-array'): t = 'array'
    return (t, el.get('name'))
for d in sorted(set(os.path.dirname(f) for f in glob.glob('src/main/res/values*/*.xml'))):
    files = [f for f in sorted(glob.glob(d + '/*.xml')) if not f.endswith('public.xml')]
    shared = os.path.join(d, 'shared.xml')
    trees = {f: ET.parse(f) for f in files}
    seen = collections.defaultdict(list)
    for f, t in trees.items():
        for el in t.getroot():
            if el.get('name'): seen[key(el)].append(f)
    dups = {k for k, v in seen.items() if len(v) > 1}
    if not dups: continue
    st = trees.get(shared) or ET.ElementTree(ET.Element('resources'))
    have = {key(el) for el in st.getroot()}
    for f, t in trees.items():
        if f == shared: continue
        root = t.getroot(); changed = False
        for el in list(root):
            if el.get('name') and key(el) in dups:
                if key(el) not in have:
                    st.getroot().append(copy.deepcopy(el)); have.add(key(el))
                root.remove(el); changed = True
        if changed:
            ET.indent(t, '    '); t.write(f, encoding='utf-8', xml_declaration=True)
    ET.indent(st, '    '); st.write(shared, encoding='utf-8', xml_declaration=True)
    print(d, 'moved', len(dups), 'names to', shared)
