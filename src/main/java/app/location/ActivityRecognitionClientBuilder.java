/*
 * Builds the activity-recognition client. buildClient makes client settings from the caller's
 * package name, the context's class name and client options, then passes them to a zzaz client
 * along with the looper, both listeners and the tag "activity_recognition". The options map is
 * created empty just before the lookup, so the options are ClientOptions.DEFAULT.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import app.clientoptions.ClientOptions;
import app.clientoptions.OptionsApi;
import app.clientoptions.OptionsBuilder;
import app.collection.IndexedMap;
import app.collection.SimpleMap;
import app.common.ApiAvailability;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.d_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.p_2;
import com.google.android.gms.internal.location.zzaz;

import java.util.ArrayList;
import java.util.HashSet;

public final class ActivityRecognitionClientBuilder extends a_2 {
   @Override
   public final g_2 buildClient(Context context, Looper looper, com.google.android.gms.common.internal.i_2 settings, Object options, o_2 connectionCallbacks, p_2 failedListener) {
      // A non-d_2 options object throws ClassCastException here, before anything is built.
      d_2 apiOptions = (d_2)options;
      HashSet scopes = new HashSet();
      new HashSet();
      IndexedMap optionalApis = new IndexedMap();
      SimpleMap optionsByApi = new IndexedMap();
      Object availability = ApiAvailability.instance;
      OptionsBuilder builder = OptionsApi.builder;
      new ArrayList();
      new ArrayList();
      context.getMainLooper();
      String packageName = context.getPackageName();
      String contextClassName = context.getClass().getName();
      com.google.android.gms.common.api.i_2 api = OptionsApi.api;
      // Trace: optionsByApi is a new map, so containsKey(api) is false and the DEFAULT branch is
      // taken.
      ClientOptions clientOptions = optionsByApi.containsKey(api) ? (ClientOptions)optionsByApi.get(api) : ClientOptions.DEFAULT;
      // The scopes and optional-API collections are the ones created at the top of the method.
      com.google.android.gms.common.internal.i_2 clientSettings = new com.google.android.gms.common.internal.i_2(scopes, optionalApis, packageName, contextClassName, clientOptions);
      // The builder keeps no reference to the client it returns.
      return new zzaz(context, looper, connectionCallbacks, failedListener, "activity_recognition", clientSettings);
   }
}
