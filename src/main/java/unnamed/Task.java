package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Kind 10: recomputes a carousel's keylines after its RecyclerView changed size. */
public final class Task implements Runnable {
    public final int kind;
    public final Object target;

    public Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((CarouselLayoutManager) target).refreshKeylineState();
    }
}
