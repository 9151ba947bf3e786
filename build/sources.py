#!/usr/bin/env python3
"""sources.py LEFT_OUT_LIST BUILD_DIR: links src/main/java into BUILD_DIR/included-src, leaving out the
files named in the list (one path a line, relative to the project root; '#' starts a comment).
Those files don't compile yet."""
import os, pathlib, shutil, sys
root = pathlib.Path(__file__).resolve().parent.parent
src, out = root / "src/main/java", pathlib.Path(sys.argv[2]) / "included-src"
left_out = {l.split("#")[0].strip() for l in (root / sys.argv[1]).read_text().splitlines()}
shutil.rmtree(out, ignore_errors=True)
for f in src.rglob("*"):
    rel = f.relative_to(root).as_posix()
    if f.is_file() and rel not in left_out:
        dst = out / f.relative_to(src)
        dst.parent.mkdir(parents=True, exist_ok=True)
        os.link(f, dst)
