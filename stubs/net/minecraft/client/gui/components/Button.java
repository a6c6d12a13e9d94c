// Stand-in for Minecraft's button: a widget whose click runs its press action.
package net.minecraft.client.gui.components;

public abstract class Button extends AbstractWidget {
	public interface OnPress {
		void onPress(Button button);
	}

	protected final OnPress onPress;

	protected Button(int x, int y, int width, int height, OnPress onPress) {
		super(x, y, width, height);
		this.onPress = onPress;
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		onPress();
	}

	public void onPress() {
		onPress.onPress(this);
	}
}
