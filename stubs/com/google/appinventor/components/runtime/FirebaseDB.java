// Stands in for the App Inventor runtime's FirebaseDB, a Firebase database that can't be had here:
// one store in memory, shared by all instances, keyed by bucket and tag.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDB implements Component {
  private static final Map<List<String>, Object> store = new HashMap<>();
  private String bucket = "";

  public FirebaseDB(Form form) {
  }

  public void ProjectBucket(String bucket) {
    this.bucket = bucket;
  }

  public void GetValue(String tag, Object valueIfTagNotThere) {
    EventDispatcher.dispatchEvent(this, "GotValue", tag,
        store.getOrDefault(List.of(bucket, tag), valueIfTagNotThere));
  }

  public void StoreValue(String tag, Object value) {
    store.put(List.of(bucket, tag), value);
  }
}
