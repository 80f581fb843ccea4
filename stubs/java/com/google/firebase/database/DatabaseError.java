// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), an outside
// library the registry does not serve; written from the app's calls. The stand-in never fails, so
// no DatabaseError is ever made.
package com.google.firebase.database;

public final class DatabaseError {
  private DatabaseError() {
  }
}
