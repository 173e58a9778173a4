/*
 * Rebuilds a ClientIdentity from a safe-parcel. The reader takes field headers up to the end
 * offset from validateHeader and fills four fields keyed by field id, then checks the end and
 * builds the object. Field ids other than 1 to 4 are skipped, so extra fields don't stop the read.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;

import com.google.android.gms.internal.location.zzbe;

import java.util.ArrayList;

public final class ClientIdentityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateHeader(parcel);
      ArrayList entries = null;
      // If a field is absent it keeps its default: a null list, 0, empty first text or null second
      // text.
      int value = 0;
      String firstText = "";
      String secondText = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the header's low 16 bits, which hold the field id; for example,
         // 0x00080003 gives id 3.
         switch((char)header) {
         case 1:
            entries = ParcelReader.readTypedList(parcel, header, zzbe.CREATOR);
            break;
         case 2:
            value = ParcelReader.readInt(parcel, header);
            break;
         case 3:
            firstText = ParcelReader.readString(parcel, header);
            break;
         case 4:
            secondText = ParcelReader.readString(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new ClientIdentity(entries, value, firstText, secondText);
   }

   @Override
   public final Object[] newArray(int size) {
      // Gives the array factory Parcelable needs for typed arrays.
      return new ClientIdentity[size];
   }
}
