// Stand-in for the lifecycle library's Observer.
package observe;

public interface Observer {
   void onChanged(Object value);
}
