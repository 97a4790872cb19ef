// Stand-in for firebase-inappmessaging's InAppMessage: a message; the app reads nothing from it.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
}
