// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), an outside
// library the registry does not serve; written from the app's calls. Values are kept in memory.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
  private static FirebaseDatabase instance;

  /** Path to the last value written there. */
  final Map<String, Object> values = new HashMap<>();

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }

  /** The root reference; its path is "". */
  public DatabaseReference getReference() {
    return new DatabaseReference(this, "");
  }
}
