/*
 * Base for progress items that track a current index within a minimum and maximum index.
 * Subclasses report progress as a float.
 */
package unnamed;

/**
 * 带索引范围的进度项
 */

@ModelClass
public abstract class IndexedProgressItem{

    @ModelField
    public final int minIndex;
    @ModelField
    public final int maxIndex;

    public int currentIndex;

    public IndexedProgressItem(){
        this.minIndex = -1;
        this.maxIndex =  0;
        this.currentIndex = minIndex;
    }

    public abstract float getProgress();
}
