// Stands in for the App Inventor runtime's Component: what an event comes from.
package com.google.appinventor.components.runtime;

public interface Component {
}
