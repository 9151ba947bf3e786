// Stand-in for androidx.room.RxRoom (room-rxjava2 is not served at Room 2.6.1): runs a DAO query as an RxJava 2 Single.
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class RxRoom {
  private RxRoom() {
  }

  public static <T> Single<T> createSingle(Callable<? extends T> callable) {
    return Single.fromCallable(callable);
  }
}
