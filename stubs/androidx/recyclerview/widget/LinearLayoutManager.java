// Stand-in for the AndroidX list library's LinearLayoutManager: the ListView under the
// RecyclerView stand-in already lays its rows out vertically.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
