#!/usr/bin/env python3
"""Pin the resource ids of the original build in res/values/public.xml.

The source tree holds copies of Android R classes (R.java, R$id.java, R$id.2.java, R.kt, ...)
under src/main/java and src/pending/java. Code compiled against them expects those exact
numbers, but the build regenerates R with aapt from src/main/res. This script reads every R copy,
builds the table (type, name) -> id, and writes a <public> line for each resource that src/main/res
defines and the table knows, so that aapt hands out the same ids again.

Rules: fields with no value, int[] arrays and styleable are skipped; when packages disagree the
value given by most packages wins (ties: the smallest); within a type only the type byte used by
most entries is kept; when two resources claim one id, the one most packages give is kept.

Usage: tools/pin_r_values.py [--res src/main/res] [--out src/main/res/values/public.xml] [--stats]
Standard library only.
"""
import argparse
import collections
import os
import re
import sys
import xml.etree.ElementTree as ET

JAVA_ROOTS = ["src/main/java", "src/pending/java"]
R_FILE = re.compile(r"^R(\$\w+)?(\.\d+)?\.(java|kt)$")  # R.java, R$id.java, R$id.2.java, R.kt
TOKEN = re.compile(r'"(?:\\.|[^"\\])*"|\'(?:\\.|[^\'\\])*\'|//[^\n]*|/\*.*?\*/|(\n)|([\w$]+|\S)', re.S)
INT = re.compile(r"^(0[xX][0-9a-fA-F]+|\d+)[lL]?$")
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "attr": "attr", "bool": "bool", "integer": "integer", "fraction": "fraction",
              "drawable": "drawable", "plurals": "plurals", "id": "id", "array": "array",
              "string-array": "array", "integer-array": "array"}
NEW_ID = re.compile(r"@\+id/([\w.]+)")


def r_files(top):
    """Relative paths of all R copies under either root, read from whichever root has them now."""
    rels = set()
    for root in JAVA_ROOTS:
        for d, _, files in os.walk(os.path.join(top, root)):
            rels.update(os.path.relpath(os.path.join(d, f), os.path.join(top, root))
                        for f in files if R_FILE.match(f))
    for rel in sorted(rels):
        for root in JAVA_ROOTS:  # a file may be moved between the roots while we run
            try:
                with open(os.path.join(top, root, rel), encoding="utf-8", errors="replace") as f:
                    yield rel, f.read()
                break
            except FileNotFoundError:
                pass


def int_value(tokens):
    if len(tokens) == 1 and INT.match(tokens[0]):
        return int(tokens[0].rstrip("lL"), 0 if tokens[0][:2].lower() == "0x" else 10)
    return None


def declarations(stmt):
    """(name, value or None) for an int field declaration or a static-block assignment."""
    stmt = [t for i, t in enumerate(stmt) if t != "@" and (i == 0 or stmt[i - 1] != "@")]
    parts, cur = [], []
    for t in stmt + [","]:  # split "int a = 1, b = 2"
        if t == ",":
            parts.append(cur)
            cur = []
        else:
            cur.append(t)
    head = parts[0]
    lhs = head[:head.index("=")] if "=" in head else head
    kotlin = "val" in lhs or "var" in lhs
    if "[" in lhs or "IntArray" in lhs or not ("int" in lhs or kotlin or len(lhs) == 1):
        return
    for part in parts:
        lhs, rhs = (part[:part.index("=")], part[part.index("=") + 1:]) if "=" in part else (part, [])
        if kotlin:
            name = lhs[lhs.index("val" if "val" in lhs else "var") + 1] if part is head else lhs[0]
        else:
            name = lhs[-1] if lhs else ""
        if re.match(r"^[A-Za-z_][\w$]*$", name):
            yield name, int_value(rhs)


def parse_r(text, kotlin):
    """Return package name and a list of (type, name, value or None) of one R file."""
    pkg, out, stack, stmt, skip = None, [], [], [], 0
    for m in TOKEN.finditer(text):
        newline, tok = m.group(1), m.group(2)
        if newline and kotlin:
            tok = ";"
        if tok is None:
            continue
        if skip:  # inside an array initializer { ... }
            skip += {"{": 1, "}": -1}.get(tok, 0)
            continue
        if tok == "{" and "=" in stmt:
            skip = 1
            continue
        if tok not in ";{}":
            stmt.append(tok)
            continue
        cls = stack[-1] if stack else None
        if stmt[:1] == ["package"]:
            pkg = "".join(stmt[1:])
        elif tok == "{":
            kw = [i for i, t in enumerate(stmt) if t in ("class", "object", "interface")]
            stack.append(stmt[kw[0] + 1] if kw and kw[0] + 1 < len(stmt) else cls)
        elif stmt and cls and cls != "R":
            rtype = cls.split("$", 1)[1] if "$" in cls else cls
            out.extend((rtype, n, v) for n, v in declarations(stmt))
        if tok == "}" and stack:
            stack.pop()
        stmt = []
    return pkg, out


def build_table(top):
    """(type, name) -> (value, number of packages giving it), the dropped entries and stats."""
    votes = collections.defaultdict(lambda: collections.defaultdict(set))
    for rel, text in r_files(top):
        pkg, fields = parse_r(text, rel.endswith(".kt"))
        pkg = pkg or os.path.dirname(rel).replace(os.sep, ".")
        for rtype, name, value in fields:
            if value is not None and rtype != "styleable":
                votes[(rtype, name)][value].add(pkg)
    table, outvoted = {}, sum(len(by_value) > 1 for by_value in votes.values())
    seen = collections.defaultdict(collections.Counter)  # type -> type byte -> package votes
    for key, by_value in votes.items():
        for v, pkgs in by_value.items():
            seen[key[0]][v >> 16] += len(pkgs)
        value = min(by_value, key=lambda v: (-len(by_value[v]), v))
        table[key] = (value, len(by_value[value]))
    dropped = []
    # One package byte (0x7f) and one type byte per type.
    type_bytes = collections.defaultdict(collections.Counter)
    for (rtype, _), (value, _) in table.items():
        type_bytes[rtype][value >> 16] += 1
    keep = {}
    for t, c in sorted(type_bytes.items(), key=lambda tc: -sum(tc[1].values())):
        b = min(c, key=lambda b: (-c[b], b))
        # aapt needs a type byte of its own per type, and 0x01 is for attr only.
        if b not in keep.values() and (b != 0x7F01 or t == "attr"):
            keep[t] = b
    for key, (value, _) in list(table.items()):
        if value >> 16 != keep.get(key[0]) or value >> 24 != 0x7F:
            dropped.append((key, value, "type byte"))
            del table[key]
    # One resource per id: keep the one most packages give (ties: the first name).
    by_id = collections.defaultdict(list)
    for key, (value, n) in table.items():
        by_id[value].append((-n, key))
    for value, claims in by_id.items():
        for _, key in sorted(claims)[1:]:
            dropped.append((key, value, "duplicate id"))
            del table[key]
    return table, dropped, keep, (seen, outvoted)


def values_resources(path):
    """(type, name) defined by one values*/ XML file."""
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError as e:
        print(f"warning: {path}: {e}", file=sys.stderr)
        return set()
    found = set()
    for el in root:
        rtype = el.get("type") if el.tag == "item" else VALUE_TAGS.get(el.tag)
        if rtype and el.get("name"):
            found.add((rtype, el.get("name")))
        # An <attr> in a declare-styleable defines the attr only with a format or enum/flag values
        # (else it just refers to it); enum/flag names become ids.
        for a in el.findall("attr") if el.tag == "declare-styleable" else [el] if el.tag == "attr" else []:
            values = [c.get("name") for c in a if c.tag in ("enum", "flag") and c.get("name")]
            if a.get("name") and (a is el or a.get("format") or values):
                found.add(("attr", a.get("name")))
                found.update(("id", v) for v in values)
    return found


def defined_resources(res, out):
    """(type, name) pairs that res defines, and the ids that only "@+id/x" in XML files define."""
    found, new_ids = set(), set()
    for d in sorted(os.listdir(res)):
        if d.startswith(".") or not os.path.isdir(os.path.join(res, d)):
            continue
        rtype = d.split("-")[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            path = os.path.join(res, d, f)
            if f.startswith(".") or not os.path.isfile(path):
                continue
            if rtype == "values" and (f == "public.xml" or os.path.abspath(path) == os.path.abspath(out)):
                continue
            if rtype == "values":
                found |= values_resources(path)
            else:
                found.add((rtype, f.split(".")[0]))
            if f.endswith(".xml"):  # android:id="@+id/x" in layouts, menus, style items, ...
                with open(path, encoding="utf-8", errors="replace") as fh:
                    new_ids.update(("id", n) for n in NEW_ID.findall(fh.read()))
    clean = lambda pairs: {(t, n) for t, n in pairs if t != "styleable" and ":" not in n}
    return clean(found | new_ids), clean(new_ids - found)


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    ap.add_argument("--top", default=".", help="source tree (default: current directory)")
    ap.add_argument("--res", default="src/main/res")
    ap.add_argument("--out", default="src/main/res/values/public.xml")
    ap.add_argument("--stats", action="store_true", help="also print the table per type")
    args = ap.parse_args()
    if not os.path.isdir(args.res):
        sys.exit(f"error: {args.res} is not a directory")
    table, dropped, keep, (seen, outvoted) = build_table(args.top)
    defined, new_ids = defined_resources(args.res, args.out)
    # attr is left to aapt: pinned at 0x7f04 it needs every other type pinned too, the AARs' too.
    pins = {(t, n): table[(t, n.replace(".", "_"))][0] for t, n in defined
            if (t, n.replace(".", "_")) in table and t != "attr"}
    # aapt (v1) aborts unless attr gets type 0x01 or every other type is pinned too ("First type
    # is not attr!"): give each defined type without a pin one anchor entry at a free id.
    free_types = (b for b in range(0x7F02, 0x7F100) if b not in keep.values())
    anchors = sorted({t for t, _ in defined} - {t for t, _ in pins} - {"attr"})
    for t in anchors:
        b = keep.get(t) or next(free_types)
        used = {v & 0xFFFF for (tt, _), (v, _) in table.items() if tt == t}
        name = min(n for tt, n in defined if tt == t)
        pins[(t, name)] = b << 16 | min(set(range(len(used) + 1)) - used)
    os.makedirs(os.path.dirname(os.path.abspath(args.out)), exist_ok=True)
    with open(args.out, "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n'
                "<!-- Generated by tools/pin_r_values.py from the R copies; do not edit. -->\n"
                "<resources>\n")
        # aapt checks the pins before it compiles layouts, so ids known only from "@+id/x" are
        # declared here too (aapt 1 also crashes on "@+id/x" in values after any <item type="id">).
        f.writelines(f'    <item type="id" name="{n}"/>\n' for _, n in sorted(new_ids))
        f.writelines(f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>\n'
                     for (t, n), v in sorted(pins.items(), key=lambda p: p[1]))
        f.write("</resources>\n")
    if args.stats:
        per_type = collections.Counter(t for t, _ in table)
        for t in sorted(seen):
            used = ", ".join(f"0x{b:04x}: {c}" for b, c in sorted(seen[t].items()))
            print(f"{t}: {per_type[t]} in table at 0x{keep.get(t, 0):04x}; package votes per type byte {used}")
        print(f"names whose value packages disagree on (majority taken): {outvoted}")
        for reason in ("type byte", "duplicate id"):
            print(f"dropped ({reason}): {sum(1 for d in dropped if d[2] == reason)}")
    unknown = len(defined) - len(pins) + len(anchors)
    print(f"{args.out}: pinned {len(pins) - len(anchors)} of {len(defined)} defined resources, "
          f"{unknown} defined but not in the table, {len(anchors)} anchor pins for unpinned types "
          f"(table: {len(table)} entries, {len(dropped)} conflicts dropped)")


if __name__ == "__main__":
    main()
