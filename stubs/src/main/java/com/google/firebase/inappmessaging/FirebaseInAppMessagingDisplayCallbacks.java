// Stand-in for firebase-inappmessaging's FirebaseInAppMessagingDisplayCallbacks: the display's
// callbacks, which the app never calls.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
