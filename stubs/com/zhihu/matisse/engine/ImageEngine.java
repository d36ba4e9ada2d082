// Stand-in for Matisse (com.zhihu.android:matisse, not served): the image loader a selection is given. The stand-in
// picker shows no thumbnails of its own, so it calls none.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
