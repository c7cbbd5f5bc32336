/*
 * Callback that receives a single chosen string.
 */
package choice;

public interface ChoiceListener {
   void onChoice(String choice);
}
