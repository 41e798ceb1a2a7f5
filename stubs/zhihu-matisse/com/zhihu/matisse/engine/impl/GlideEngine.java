// Stand-in for com.zhihu.matisse.engine.impl.GlideEngine (Matisse, not served): the picker's thumbnails
// come from Glide.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
