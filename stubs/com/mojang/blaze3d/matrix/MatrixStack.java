// Stand-in for the host (Minecraft 1.15.2), not its code: the transform stack, which the stand-in never changes.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
