// Stand-in for firebase-components (not served here): hands out the components a library offers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<bf.c> getComponents();
}
