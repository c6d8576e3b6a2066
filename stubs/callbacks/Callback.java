// Stand-in for the ads SDK's initialisation callback.
package callbacks;

public interface Callback {
    void onCallback();
}
