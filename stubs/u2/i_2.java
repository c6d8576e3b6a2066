// Stand-in for the ads SDK's load error. The stand-in always fills a request, so none is made.
package u2;

public final class i_2 {
}
