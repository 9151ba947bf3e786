// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 (not served at Room 2.6.1): a Single query found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
