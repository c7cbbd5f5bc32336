// Stand-in for the lifecycle library's LiveData.
package observe;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
   private final List<Observer> observers = new ArrayList<>();

   /**
    * There is no lifecycle owner and no delivery of a current value, unlike LiveData.
    */
   public void observe(Observer observer) {
      observers.add(observer);
   }

   public void setValue(Object value) {
      if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("setValue off the main thread");
      for (Observer observer : observers) observer.onChanged(value);
   }
}
