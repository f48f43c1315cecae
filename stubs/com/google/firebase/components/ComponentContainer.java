// Stand-in for firebase-components (not served here): hands out the instance of a class.
package com.google.firebase.components;

public interface ComponentContainer {
    Object get(Class type);
}
