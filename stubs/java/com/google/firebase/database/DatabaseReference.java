// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), an outside
// library the registry does not serve; written from the app's calls. getValue() is not in the real
// API: it is the read side of the in-memory store, so tests can see what was written.
package com.google.firebase.database;

public class DatabaseReference {
  private final FirebaseDatabase database;
  private final String path;

  DatabaseReference(FirebaseDatabase database, String path) {
    this.database = database;
    this.path = path;
  }

  public DatabaseReference child(String pathString) {
    return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
  }

  /** Stores the value under this path and calls the listener at once with no error. */
  public void setValue(Object value, CompletionListener listener) {
    database.values.put(path, value);
    listener.onComplete(null, this);
  }

  public Object getValue() {
    return database.values.get(path);
  }

  @Override
  public String toString() {
    return path;
  }

  public interface CompletionListener {
    void onComplete(DatabaseError error, DatabaseReference ref);
  }
}
