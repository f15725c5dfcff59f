// STAND-IN for Play services' fused location (com.google.android.gms.location.LocationServices),
// which can't run without Play services: registered for the start and every test in
// robolectric.properties, its client answers from the device's own GPS fix (the platform
// LocationManager), as the fused provider does when GPS is all it has.
package stub.play;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;

@Implements(LocationServices.class)
public class FusedLocationStandIn {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationStandIn.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                            return Tasks.forResult(fix(context));
                        // The real client keeps calling back at the request's interval until the
                        // updates are removed; this one posts a single result on the given looper,
                        // so removal has nothing to stop.
                        case "requestLocationUpdates": {
                            LocationCallback callback = argument(args, LocationCallback.class);
                            new Handler(argument(args, Looper.class)).post(() ->
                                    callback.onLocationResult(LocationResult.create(Collections.singletonList(fix(context)))));
                            return Tasks.forResult(null);
                        }
                        case "removeLocationUpdates":
                            return Tasks.forResult(null);
                        // Other client methods throw here instead of working.
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static Location fix(Context context) {
        return context.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    private static <T> T argument(Object[] args, Class<T> type) {
        for (Object arg : args) {
            if (type.isInstance(arg)) return type.cast(arg);
        }
        throw new IllegalArgumentException("no " + type.getSimpleName());
    }
}
