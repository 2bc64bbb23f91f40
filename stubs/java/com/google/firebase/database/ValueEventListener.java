// Stand-in for Firebase Realtime Database's ValueEventListener: receives a snapshot of a node.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
