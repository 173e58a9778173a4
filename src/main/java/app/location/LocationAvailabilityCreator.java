/*
 * Rebuilds LocationAvailability from a safe-parcel. The reader takes tagged fields up to
 * validateHeader's end offset and then writes them directly into the object's fields. Field 1 goes
 * to q, 2 to r, 3 to s, 4 to t and 5 to u, and any other id is skipped. The values are assigned
 * after the no-argument constructor, so they replace whatever it set.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateHeader(parcel);
      // Defaults for absent fields: 1 for fields 1 and 2, 0 for the time, 1000 for field 4, and
      // null for the entry array.
      int firstStatus = 1;
      long time = 0L;
      int status = 1000;
      LocationAvailabilityEntry[] entries = null;
      int secondStatus = 1;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch((char)header) {
         case 1:
            firstStatus = ParcelReader.readInt(parcel, header);
            break;
         case 2:
            secondStatus = ParcelReader.readInt(parcel, header);
            break;
         case 3:
            time = ParcelReader.readLong(parcel, header);
            break;
         case 4:
            status = ParcelReader.readInt(parcel, header);
            break;
         case 5:
            // Each array element is built by LocationAvailabilityEntry.CREATOR; the result is cast
            // to the typed array.
            entries = (LocationAvailabilityEntry[])ParcelReader.readTypedArray(parcel, header, LocationAvailabilityEntry.CREATOR);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      LocationAvailability availability = new LocationAvailability();
      availability.t = status;
      availability.q = firstStatus;
      availability.r = secondStatus;
      availability.s = time;
      availability.u = entries;
      return availability;
   }

   @Override
   public final Object[] newArray(int size) {
      // Array factory that Parcelable requires for typed arrays.
      return new LocationAvailability[size];
   }
}
