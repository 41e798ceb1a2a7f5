// Stand-in for com.zhihu.matisse.engine.ImageEngine (Matisse, not served).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
