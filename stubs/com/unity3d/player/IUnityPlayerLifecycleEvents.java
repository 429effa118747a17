/* Stand-in for the Unity engine, which is not rebuilt here: the player's lifecycle events. */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
}
