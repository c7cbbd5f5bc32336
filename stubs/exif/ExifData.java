// Stand-in for androidx's ExifInterface.
package exif;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Directory;
import com.drew.metadata.Tag;
import com.drew.metadata.exif.ExifIFD0Directory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ExifData {
   public final ByteOrder byteOrder;
   private Directory directory;

   public ExifData(InputStream in) throws IOException {
      byte[] data = in.readAllBytes();
      // The library does not expose the TIFF byte order.
      byteOrder = new String(data, StandardCharsets.ISO_8859_1).contains("Exif\0\0II") ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
      try {
         directory = ImageMetadataReader.readMetadata(new ByteArrayInputStream(data)).getFirstDirectoryOfType(ExifIFD0Directory.class);
      } catch (ImageProcessingException | IOException e) {
         // unreadable data has no attributes
      }
   }

   public Attribute getAttribute(String name) {
      if (directory != null) for (Tag tag : directory.getTags()) {
         if (tag.getTagName().equals(name)) return new Attribute(directory.getObject(tag.getTagType()));
      }
      return null;
   }

   public static class Attribute {
      private final Object value;

      Attribute(Object value) {
         this.value = value;
      }

      /**
       * The byte order is ignored because the value arrives already decoded by the metadata
       * library; text is parsed as a decimal int and throws NumberFormatException otherwise.
       */
      public int getIntValue(ByteOrder order) {
         return value instanceof Number n ? n.intValue() : Integer.parseInt(String.valueOf(value));
      }
   }
}
