// Stand-in for the support library's handler marker interface.
package support;

public interface Handler {
}
