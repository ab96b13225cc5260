// Stands in for the App Inventor runtime's Button: a click on it dispatches Click.
package com.google.appinventor.components.runtime;

public class Button implements Component {
  private final android.widget.Button view;

  public Button(Form form) {
    view = new android.widget.Button(form);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    form.$add(view);
  }

  public void Text(String text) {
    view.setText(text);
  }
}
