// Stands in for the App Inventor runtime's EventDispatcher: hands an event to each form that
// registered a handler for it, under the component names that the form registered.
package com.google.appinventor.components.runtime;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  private static final Map<Form, Set<List<String>>> registrations = new WeakHashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registrations.computeIfAbsent(form, key -> new HashSet<>()).add(List.of(componentName, eventName));
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Map.Entry<Form, Set<List<String>>> form : registrations.entrySet()) {
      for (List<String> registration : form.getValue()) {
        if (registration.get(1).equals(eventName)) {
          handled |= form.getKey().dispatchEvent(component, registration.get(0), eventName, args);
        }
      }
    }
    return handled;
  }
}
