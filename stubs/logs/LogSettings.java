// Stand-in for the media framework's log settings.
package logs;

public interface LogSettings {
   Handler HANDLER = app.media.ExtractorFactory.FACTORY_0::log;

   interface Handler {
      void log(int level, String tag, CharSequence msg, Throwable err);
   }
}
