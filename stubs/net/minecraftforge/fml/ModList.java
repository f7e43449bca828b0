package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Stand-in for Forge's mod list, not Forge: each class folder on the class path counts as one mod
 * file, whose classes' annotations are read with ASM, as Forge scans a mod's jar.
 */
public class ModList {
	private static final ModList INSTANCE = new ModList();

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		List<ModFileScanData> all = new ArrayList<>();
		try {
			for (URL root : Collections.list(ModList.class.getClassLoader().getResources(""))) {
				ModFileScanData data = new ModFileScanData();
				try (Stream<Path> files = Files.walk(Paths.get(root.toURI()))) {
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
						new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
							private Type classType;

							@Override
							public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
								classType = Type.getObjectType(name);
							}

							@Override
							public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
								// In this stub only class annotations are recorded, with no target
								// kind or member name; Forge's scan also records annotations on
								// fields and methods.
								data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
								return null;
							}
						}, ClassReader.SKIP_CODE);
				}
				all.add(data);
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
		return all;
	}
}
