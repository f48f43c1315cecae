// Stand-in for firebase-components (not served here): makes a component's instance.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(Object container);
}
